/*
 * Tests the predictLeaktest component on four fixed samples. It covers the numbered-output, list
 * and array call forms, the folder-path and options constructors, how errors from the Octave code
 * surface, disposal of one and of all instances, and the RMI form built with RemoteProxy. Each
 * test builds its own component and uses the JUnit temporary folder for archives and extracted
 * files.
 */
package melreDor;

import static org.junit.Assert.*;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.remoting.RemoteProxy;
import java.io.File;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class predictLeaktestTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    // A line of slope -0.5 through the samples: over 10 s it predicts a drop of 5.
    static final double[] T = {0, 1, 2, 3}, P = {100, 99.5, 99, 98.5};

    @Test public void defaultComponentPredictsPassAndDrop() throws MWException {
        predictLeaktest c = new predictLeaktest();
        // With a predicted drop of 5, a limit of 6 passes and the second call's limit of 4 fails;
        // the first output is a Boolean and the second a Double.
        Object[] out = c.predictLeaktest(2, T, P, 10, 6);
        assertEquals(true, out[0]);
        assertEquals(5, (Double) out[1], 1e-9);
        assertEquals(false, c.predictLeaktest(1, T, P, 10, 4)[0]);
        c.dispose();
    }

    @Test public void listAndArrayFormsWriteIntoLhs() throws MWException {
        predictLeaktest c = new predictLeaktest();
        // A fixed-size list of two nulls, so both outputs are asked for and written into it by
        // position.
        List<Object> lhs = Arrays.asList(new Object[2]);
        c.predictLeaktest(lhs, Arrays.asList(T, P, 10, 6));
        // One slot, so only the pass flag is asked for, and it lands in out[0].
        Object[] out = new Object[1];
        c.predictLeaktest(out, new Object[] {T, P, 10, 4});
        assertEquals(Arrays.asList(true, false), Arrays.asList(lhs.get(0), out[0]));
        c.dispose();
    }

    @Test public void pathConstructorReadsTheArchiveInTheFolder() throws Exception {
        File dir = folder.getRoot();
        // The archive beside the class is copied in, so the path constructor finds melreDor.ctf in
        // that folder.
        Files.copy(predictLeaktest.class.getResourceAsStream("melreDor.ctf"), new File(dir, "melreDor.ctf").toPath());
        assertEquals(true, new predictLeaktest(dir.getPath()).predictLeaktest(1, T, P, 10, 6)[0]);
    }

    @Test public void optionsWithoutSourceGetTheDefaultArchiveOnACopy() throws MWException {
        MWComponentOptions options = new MWComponentOptions(new MWCtfExtractLocation(folder.getRoot().getPath()));
        assertEquals(true, new predictLeaktest(options).predictLeaktest(1, T, P, 10, 6)[0]);
        // The caller's options must still have a null source, and the extracted predictLeaktest.m
        // shows that the given location was used.
        assertNull(options.getCtfSource());
        assertTrue(new File(folder.getRoot(), "predictLeaktest.m").exists());
    }

    @Test public void samplesOfDifferentLengthsGiveOctavesError() throws MWException {
        try {
            // T has four samples and P only two, so the fit fails inside the component and its
            // message names polyfit.
            new predictLeaktest().predictLeaktest(2, T, new double[] {100, 99}, 10, 6);
            fail();
        } catch (MWException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("polyfit"));
        }
    }

    @Test public void disposeFreesOneAndDisposeAllInstancesEveryLiveOne() throws MWException {
        predictLeaktest[] live = {new predictLeaktest(), new predictLeaktest(), new predictLeaktest()};
        live[0].dispose();
        assertEquals(true, live[1].predictLeaktest(1, T, P, 10, 6)[0]);
        // live[0] is already disposed, yet the loop still expects it to throw along with the two
        // live ones.
        predictLeaktest.disposeAllInstances();
        for (predictLeaktest c : live) {
            try {
                c.predictLeaktest(1, T, P, 10, 6);
                fail();
            } catch (MWException expected) {
            }
        }
    }

    @Test public void remoteFormGivesTheLocalOutputsAndErrorsAsRemoteException() throws Exception {
        // RMI stubs then address the loopback host.
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        predictLeaktest c = new predictLeaktest();
        predictLeaktestRemote remote = RemoteProxy.newProxyFor(c, predictLeaktestRemote.class, false);
        assertArrayEquals(c.predictLeaktest(2, T, P, 10, 6), remote.predictLeaktest(2, T, P, 10, 6));
        try {
            // A failing call reaches the remote caller as a RemoteException rather than an
            // MWException.
            remote.predictLeaktest(2, T, new double[] {100, 99}, 10, 6);
            fail();
        } catch (RemoteException expected) {
        }
        remote.dispose();
    }
}
