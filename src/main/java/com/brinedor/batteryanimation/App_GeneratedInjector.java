/*
 * Declares the one method through which an App instance receives its injected dependencies.
 */
package com.brinedor.batteryanimation;

public interface App_GeneratedInjector {
    void injectApp(App app);
}
