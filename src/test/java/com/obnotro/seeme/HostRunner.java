package com.obnotro.seeme;

import java.lang.reflect.Method;
import java.security.Permission;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the app's host: like Android, it creates the manifest's content providers before
 * Application.onCreate (the Facebook SDK starts from its provider), which Robolectric leaves off;
 * and where the app ends its process (log out), the process ends but not the JVM the tests share:
 * as on a device, the app goes on from the activity it started last.
 */
public class HostRunner extends RobolectricTestRunner {
    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        System.setSecurityManager(new ProcessEnd());
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        System.setSecurityManager(null);
        super.afterTest(method, bootstrappedMethod);
    }

    /** Turns the app's System.exit into an exception that ends the call that asked for it. */
    static final class ProcessEnd extends SecurityManager {
        @Override
        public void checkPermission(Permission permission) {
        }

        @Override
        public void checkPermission(Permission permission, Object context) {
        }

        @Override
        public void checkExit(int status) {
            throw new SecurityException("The app ended its process (status " + status + ")");
        }
    }
}
