/*
 * Wraps one boolean that is set in the constructor; no method here changes it.
 */
package com.nordaro.fswl.entity;

public class Toggle {
    
    private boolean enabled;

    public Toggle(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
