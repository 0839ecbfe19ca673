/*
 * Runs the interface repository front end on the Counter interface, then traverses the repository
 * with the EJB Java back end, which writes the generated sources under the temporary folder. The
 * front end must be given the repository before parseClasses, and the traversal must come after
 * parsing, because the traverser sees only what was parsed. The test then reads the stub and the
 * skeleton from their package directories and checks for the request name, the exception filter
 * and the skeleton's MethodPointer.
 */
package oracle.aurora.ejb.deployment;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

import com.valrovio.vbroker.ir.Repository;
import com.valrovio.vbroker.ir.RepositoryHelper;
import com.valrovio.vbroker.ir.Traversable;
import com.valrovio.vbroker.tools.ir.Factory;
import com.valrovio.vbroker.util.be.java.EjbJavaTraverser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Reads a remote interface into a transient interface repository and writes its RMI/IIOP stub and
 * skeleton, as java2rmi_iiop and deployejb do.
 */
public class Java2rmiIiopTest {

    /**
     * A new, empty folder for each test, removed afterwards.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(dir.getRoot(), path).toPath()), "UTF-8");
    }

    @Test
    public void stubAndSkeletonOfARemoteInterface() throws Exception {
        JavaFrontEnd frontEnd = new JavaFrontEnd("test");
        EjbJavaTraverser traverser = new EjbJavaTraverser("test");
        traverser.fromJava(true);
        traverser.examples(false);
        traverser.rootDir(dir.getRoot().getPath());
        Repository ir = RepositoryHelper.narrow(new Factory("test").create_transient_repository().repository());
        frontEnd.ir(ir);
        Vector classes = new Vector();
        classes.addElement(Counter.class);
        frontEnd.parseClasses(classes);
        ((Traversable) ir).traverse(traverser);

        String stub = read("oracle/aurora/ejb/deployment/_st_Counter.java");
        // The operation is add_int, the method name joined to its parameter type, and the stub
        // expects a response.
        assertTrue(stub, stub.contains("public int add(") && stub.contains("this._request(\"add_int\", true)"));
        // The reply stream gets the object stub's exception filter, which keeps undeclared classes
        // from being read back.
        assertTrue(stub, stub.contains("_in.setObjectInputFilter(javax.ejb._st_EJBObject.exceptionClasses);"));
        String skeleton = read("oracle/aurora/ejb/deployment/_CounterImplBase.java");
        assertTrue(skeleton, skeleton.contains("new org.omg.CORBA.portable.MethodPointer(\"add_int\", 0, 0)"));
    }
}

/** The remote interface the stub and skeleton are made for. */
interface Counter extends Remote {
    int add(int amount) throws RemoteException;
}
