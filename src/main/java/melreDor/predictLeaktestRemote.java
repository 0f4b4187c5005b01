package melreDor;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * This remote form offers only the varargs call and dispose, and each throws RemoteException so
 * callers handle failures of remote calls.
 */
public interface predictLeaktestRemote extends Poolable
{


  /**
   * Invokes the first MATLAB function represented by this class, specifying
   * all inputs as Object variables.  Sets the number of return arguments
   * (nargout) to numberOfOutputs.
   *
   * @param numberOfOutputs Number of outputs to return.
   * @param rhs  Array of inputs (rhs).
   *
   * @return Object array that contains the function outputs.
   *
   * @throws RemoteException An error has occurred during the function call.
   */
  public Object[] predictLeaktest(int numberOfOutputs, Object... rhs) throws RemoteException;
  /**
   * Frees native resources associated with the remote server object
   */
  public void dispose() throws RemoteException;
}
