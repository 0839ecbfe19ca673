/*
 * Builds JAR manifests that record SHA and MD5 digests for each file, or wraps existing manifest
 * bytes or streams. addFileEntry and addEjbEntry both hand their stream to doHashes, which rereads
 * it once per algorithm, so callers must pass a stream that can be reset to its start.
 */
package oracle.aurora.ejb.deployment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import java.util.Base64;
import java.util.jar.Attributes;
import java.util.jar.JarException;

public class Manifest extends java.util.jar.Manifest
{
    public Manifest() {
	super();
    }

    public Manifest(InputStream i) throws IOException {
	super(i);
    }

    public Manifest(InputStream i, boolean compare) throws IOException {
	super(i);
    }

    public Manifest(byte[] bytes) throws IOException {
	super(new java.io.ByteArrayInputStream(bytes));
    }

    /**
     * Each file is read whole into a byte-array stream so doHashes can reset and reread it; a null
     * array yields only the version attribute.
     */
    public Manifest(String[] fileargs) throws IOException {
	getMainAttributes().putValue("Manifest-Version", "1.0");
	for (int i = 0; fileargs != null && i < fileargs.length; i++)
	    addFileEntry(fileargs[i], new java.io.ByteArrayInputStream(java.nio.file.Files.readAllBytes(new File(fileargs[i]).toPath())));
    }
                
    public void addEjbEntry(String fileName, InputStream is) throws IOException {
	String stdFileName = fileName.replace(File.separatorChar, '/');
	// An existing entry under the normalized name is left untouched, so adding a file twice keeps
	// the first digests.
	if (getAttributes(stdFileName) == null) {
	    Attributes h = new Attributes();
	    h.putValue("Name", stdFileName);
	    h.putValue("Enterprise-Bean" ,"True");
	    doHashes(h, is);
	    // Name is set only so doHashes can read it, then removed and used as the entry key.
	    getEntries().put((String) h.remove(new Attributes.Name("Name")), h);
	}
    }
    public void addFileEntry(String fileName, InputStream is) throws IOException {
	String stdFileName = fileName.replace(File.separatorChar, '/');
	if (getAttributes(stdFileName) == null) {
	    Attributes h = new Attributes();
	    h.putValue("Name", stdFileName);
	    doHashes(h, is);
	    getEntries().put((String) h.remove(new Attributes.Name("Name")), h);
	}
    }

    public void doHashes(Attributes h, InputStream is) throws IOException {
        /* Compute the digests over this entry */
	final String HASHES[] = {"SHA", "MD5"};
	byte buffer[] = new byte[512];

	String name = h.getValue("Name");
	if (name == null) return;

	Base64.Encoder enc = Base64.getEncoder();

	// Yields the list with a trailing space, e.g. "SHA MD5 ".
	String dig = new String();
	for (int i = 0; i < HASHES.length; i++)
	    dig = dig + HASHES[i] + " ";
	h.putValue("Digest-Algorithms", dig);

        for (int i = 0; i < HASHES.length; i++) {
	    // Rewinds before each algorithm so both digests cover the whole stream; a fresh byte-array
	    // stream returns to offset zero.
	    is.reset();
	    try {
		MessageDigest md = MessageDigest.getInstance(HASHES[i]);
		int n;
		while ((n = is.read(buffer, 0, buffer.length)) != -1) {
		    md.update(buffer, 0, n);
		}
		h.putValue(HASHES[i] + "-Digest", enc.encodeToString(md.digest()));
	    } catch (NoSuchAlgorithmException e) {
		throw new JarException("Digest algorithm " + HASHES[i] +
						" not available.");
	    }
	}
    }
}
