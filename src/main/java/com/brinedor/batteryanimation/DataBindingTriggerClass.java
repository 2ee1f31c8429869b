package com.brinedor.batteryanimation;

/**
 * Empty marker class used by the data binding setup.
 */
public class DataBindingTriggerClass {
}
