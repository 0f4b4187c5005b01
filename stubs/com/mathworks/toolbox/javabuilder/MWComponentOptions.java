// Stand-in for the MATLAB Runtime's Java library (see README.md).
package com.mathworks.toolbox.javabuilder;

public class MWComponentOptions {
    private MWCtfSource fCtfSource;
    private MWCtfExtractLocation fExtractLocation;

    public MWComponentOptions(Object... options) {
        for (Object o : options) {
            if (o instanceof MWCtfSource) fCtfSource = (MWCtfSource) o;
            if (o instanceof MWCtfExtractLocation) fExtractLocation = (MWCtfExtractLocation) o;
        }
    }

    public MWComponentOptions(MWComponentOptions other) {
        this(other.fCtfSource, other.fExtractLocation);
    }

    public MWCtfSource getCtfSource() {
        return fCtfSource;
    }

    public void setCtfSource(MWCtfSource source) {
        fCtfSource = source;
    }

    public MWCtfExtractLocation getExtractLocation() {
        return fExtractLocation;
    }
}
