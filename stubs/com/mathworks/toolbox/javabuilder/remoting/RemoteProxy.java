// Stand-in for the MATLAB Runtime's Java library (see README.md).
package com.mathworks.toolbox.javabuilder.remoting;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class RemoteProxy {
    /**
     * Exports a proxy that implements remoteInterface by calling the method of the same name and
     * parameter types on impl, and returns its stub. The outputs here are plain Java values
     * already, so marshalOutputs changes nothing.
     */
    public static <T extends Remote> T newProxyFor(Object impl, Class<T> remoteInterface, boolean marshalOutputs)
            throws RemoteException {
        InvocationHandler handler = (proxy, method, args) -> {
            try {
                Object result = impl.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(impl, args);
                if (method.getName().equals("dispose")) UnicastRemoteObject.unexportObject((Remote) proxy, true);
                return result;
            } catch (InvocationTargetException e) {
                throw new RemoteException(e.getCause().getMessage(), e.getCause());
            }
        };
        Remote proxy = (Remote) Proxy.newProxyInstance(remoteInterface.getClassLoader(), new Class<?>[] {remoteInterface}, handler);
        return remoteInterface.cast(UnicastRemoteObject.exportObject(proxy, 0));
    }
}
