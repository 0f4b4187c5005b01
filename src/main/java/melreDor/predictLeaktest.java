package melreDor;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each instance owns one MWMCR and stays registered in sInstances until dispose runs, so
 * disposeAllInstances can reach instances the caller has lost.
 */
public class predictLeaktest extends MWComponentInstance<predictLeaktest> implements Serializable
{


  /**
   * Tracks all live instances of this class so that disposeAllInstances
   * can dispose them.
   */
  private static final Set<Disposable> sInstances = new HashSet<Disposable>();

  /**
   * Maintains information used in calling the <code>predictLeaktest</code>
   * function.
   */
  private static final MWFunctionSignature sPredictLeaktestSignature =
    new MWFunctionSignature(/* max outputs = */ 2,
                            /* has varargout = */ false,
                            /* function name = */ "predictLeaktest",
                            /* max inputs = */ 4,
                            /* has varargin = */ false);

  /**
   * Shared initialization implementation - private
   * @throws MWException An error has occurred during the function call.
   */
  private predictLeaktest (final MWMCR mcr) throws MWException
  {
    super(mcr);
    // add this to sInstances
    synchronized(predictLeaktest.class) {
      // Registration happens only after super(mcr) returns, so a constructor that throws leaves
      // nothing in sInstances.
      sInstances.add(this);
    }
  }

  /**
   * Constructs a new instance of the <code>predictLeaktest</code> class.
   * @throws MWException An error has occurred during the function call.
   */
  public predictLeaktest() throws MWException
  {
    this(MelreDorMCRFactory.newInstance());
  }
  
  /**
   * The same path serves as both the extraction location and the directory the archive is read
   * from.
   */
  private static MWComponentOptions getPathToComponentOptions(String path)
  {
    return new MWComponentOptions(new MWCtfExtractLocation(path), new MWCtfDirectorySource(path));
  }
  
  /**
   * @deprecated Please use the constructor {@link #predictLeaktest(MWComponentOptions componentOptions)}.
   * The <code>com.mathworks.toolbox.javabuilder.MWComponentOptions</code> class provides an API to set the
   * path to the component.
   * @param pathToComponent is the path to the component.
   * @throws MWException An error has occurred during the function call.
   */
  @Deprecated
  public predictLeaktest(String pathToComponent) throws MWException 
  {
    // The path is turned into options first, and these go through the same factory as the options
    // constructor.
    this(MelreDorMCRFactory.newInstance(getPathToComponentOptions(pathToComponent)));
  }
  
  /**
   * Constructs a new instance of the <code>predictLeaktest</code> class. Use this 
   * constructor to specify the options required to instantiate this component.  The 
   * options will be specific to the instance of this component being created.  
   * @param componentOptions Options specific to the component.
   * @throws MWException An error has occurred during the function call.
   */
  public predictLeaktest(MWComponentOptions componentOptions) throws MWException
  {
    this(MelreDorMCRFactory.newInstance(componentOptions));
  }
  
  /**
   * Frees native resources associated with this object
   */
  public void dispose()
  {
    try {
      // The removal sits in finally, so the instance leaves sInstances even if freeing native
      // resources throws.
      super.dispose();
    } finally {
      synchronized(predictLeaktest.class) {
        sInstances.remove(this);
      } 
    } 
  }
  /**
   * Disposes all tracked instances of this class
   */
  public static void disposeAllInstances()
  {
    synchronized(predictLeaktest.class) {
      for (Disposable i : sInstances.toArray(new Disposable[0])) i.dispose();
      sInstances.clear();
    }
  }

  /**
   * Invokes the first MATLAB function represented by this class, specifying
   * all inputs and outputs as Object variables.
   *
   * @param lhs List in which to return outputs.
   * Number of outputs (nargout) is determined by allocated size of this List.
   * Outputs are returned as Object variables.
   *
   * @param rhs Array of inputs (rhs).
   *
   * @throws MWException An error has occurred during the function call.
   */
  public void predictLeaktest(List lhs, List rhs) throws MWException
  {
    // The number of outputs requested equals lhs.size(), so the caller must fill lhs to the wanted
    // length before calling.
    fMCR.invoke(lhs, rhs, sPredictLeaktestSignature);
  }

  /**
   * Invokes the first MATLAB function represented by this class, specifying
   * all inputs and outputs as Object variables.
   *
   * @param lhs Array in which to return outputs.
   * Number of outputs (nargout) is determined by allocated size of this array.
   * Outputs are returned as Object variables.
   *
   * @param rhs Array of inputs (rhs).
   *
   * @throws MWException An error has occurred during the function call.
   */
  public void predictLeaktest(Object[] lhs, Object[] rhs) throws MWException
  {
    // Arrays.asList gives a fixed-size list backed by lhs, so outputs written into it land in the
    // caller's array.
    fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sPredictLeaktestSignature);
  }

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
   * @throws MWException An error has occurred during the function call.
   */
  public Object[] predictLeaktest(int numberOfOutputs, Object... rhs) throws MWException
  {
    // The array length sets the number of outputs: 0 asks for none, and a negative value throws
    // NegativeArraySizeException before any call is made.
    Object[] lhs = new Object[numberOfOutputs];
    fMCR.invoke(Arrays.asList(lhs), MWMCR.getRhsCompat(rhs, sPredictLeaktestSignature), sPredictLeaktestSignature);
    return lhs;
  }
}
