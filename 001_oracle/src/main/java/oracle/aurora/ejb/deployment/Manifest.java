package oracle.aurora.ejb.deployment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import sun.misc.BASE64Encoder;
import sun.misc.CharacterEncoder;
import sun.net.www.MessageHeader;
import sun.tools.jar.JarException;

/**
 * JAR manifest that adds entries with per-file digests; entries that mark enterprise beans are
 * tagged as such.
 */
public class Manifest extends sun.tools.jar.Manifest
{
    public Manifest() {
	super();
    }

    public Manifest(InputStream i) throws IOException {
	super(i);
    }

    public Manifest(InputStream i, boolean compare) throws IOException {
	super(i, compare);
    }

    public Manifest(byte[] bytes) throws IOException {
	super(bytes);
    }

    public Manifest(String[] fileargs) throws IOException {
	super(fileargs);
    }
                
    public void addEjbEntry(String fileName, InputStream is) throws IOException {
	// Entry names always use '/' no matter what the platform separator is, and a name that is
	// already present is left unchanged.
	String stdFileName = fileName.replace(File.separatorChar, '/');
	if (getEntry(stdFileName) == null) {
	    MessageHeader h = new MessageHeader();
	    h.add("Name", stdFileName);
	    h.add("Enterprise-Bean" ,"True");
	    doHashes(h, is);
	    addEntry(h);
	}
    }
    public void addFileEntry(String fileName, InputStream is) throws IOException {
	String stdFileName = fileName.replace(File.separatorChar, '/');
	if (getEntry(stdFileName) == null) {
	    MessageHeader h = new MessageHeader();
	    h.add("Name", stdFileName);
	    doHashes(h, is);
	    addEntry(h);
	}
    }

    /**
     * The stream must support mark/reset and be positioned at its mark, because it is rewound
     * before each algorithm and read once per digest.
     */
    public void doHashes(MessageHeader h, InputStream is) throws IOException {
        /* Compute the digests over this entry */
	final String HASHES[] = {"SHA", "MD5"};
	byte buffer[] = new byte[512];

	String name = h.findValue("Name");
	// Headers without a Name get no digests at all.
	if (name == null) return;

	BASE64Encoder enc = new BASE64Encoder();

	// The algorithm list keeps a trailing space, giving "SHA MD5 ".
	String dig = new String();
	for (int i = 0; i < HASHES.length; i++)
	    dig = dig + HASHES[i] + " ";
	h.set("Digest-Algorithms", dig);

        for (int i = 0; i < HASHES.length; i++) {
	    is.reset();
	    try {
		MessageDigest md = MessageDigest.getInstance(HASHES[i]);
		int n;
		while ((n = is.read(buffer, 0, buffer.length)) != -1) {
		    md.update(buffer, 0, n);
		}
		// Each digest is stored base64-encoded under "<algorithm>-Digest", for example
		// "SHA-Digest".
		h.set(HASHES[i] + "-Digest", enc.encode(md.digest()));
	    } catch (NoSuchAlgorithmException e) {
		throw new JarException("Digest algorithm " + HASHES[i] +
						" not available.");
	    }
	}
    }
}
