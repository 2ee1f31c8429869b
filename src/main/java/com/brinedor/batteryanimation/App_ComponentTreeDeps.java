/*
 * An empty final class with no fields or methods to call.
 */
package com.brinedor.batteryanimation;

public final class App_ComponentTreeDeps {
}
