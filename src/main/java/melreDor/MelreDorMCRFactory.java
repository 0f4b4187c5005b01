/*
 * Creates the native runtime instance for this component, adding a default archive source when the
 * caller's options have none. The no-argument overload passes the shared static defaults, which
 * extract to a cache and read the archive through this class's class loader.
 */
package melreDor;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.io.Serializable;

public class MelreDorMCRFactory implements Serializable {
     
    private static final String sComponentId = "melreDor_865bf72d-8cc4-49d0-a8ad-dbfd915a7185";
  
        private static final String sComponentName = "melreDor";

    private static final MWComponentOptions sDefaultComponentOptions = new MWComponentOptions(new Object[] { MWCtfExtractLocation.EXTRACT_TO_CACHE, new MWCtfClassLoaderSource(MelreDorMCRFactory.class) });

    
    
    
    /**
     * Private, so the class is used only through its static factory methods.
     */
    private MelreDorMCRFactory() {
        // Never called.
    }
    
    public static MWMCR newInstance(MWComponentOptions componentOptions) throws MWException {
        if (null == componentOptions.getCtfSource()) {
            // Copies the options before setting the source, so the caller's object is left
            // unchanged.
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        return MWMCR.newInstance(componentOptions, MelreDorMCRFactory.class, sComponentName, sComponentId,
                                new int[]{23,2,0});
    }
    
    /**
     * Each call builds a new runtime instance from the shared defaults.
     */
    public static MWMCR newInstance() throws MWException {
        return newInstance(sDefaultComponentOptions);
    }
}
