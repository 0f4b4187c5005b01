// Predicts a pressure decay leak test's result from its first samples with the component, locally and over RMI.
// After the build: java -cp target/classes examples/PredictLeaktestExample.java TESTTIME MAXDROP T1,T2,... P1,P2,...
import com.mathworks.toolbox.javabuilder.remoting.RemoteProxy;
import java.util.Arrays;
import melreDor.predictLeaktest;
import melreDor.predictLeaktestRemote;

public class PredictLeaktestExample {
    public static void main(String[] args) throws Exception {
        double testTime = Double.parseDouble(args[0]), maxDrop = Double.parseDouble(args[1]);
        double[] t = parse(args[2]), p = parse(args[3]);
        predictLeaktest component = new predictLeaktest();
        Object[] result = component.predictLeaktest(2, t, p, testTime, maxDrop);
        System.out.println("local:  pass = " + result[0] + ", drop = " + result[1]);
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        predictLeaktestRemote remote = RemoteProxy.newProxyFor(component, predictLeaktestRemote.class, false);
        result = remote.predictLeaktest(2, t, p, testTime, maxDrop);
        System.out.println("remote: pass = " + result[0] + ", drop = " + result[1]);
        remote.dispose();
    }

    private static double[] parse(String list) {
        return Arrays.stream(list.split(",")).mapToDouble(Double::parseDouble).toArray();
    }
}
