package com.nordaro.fswl.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a no-argument method of a {@link PermissionListener} that PermissionUtils runs again once
 * every permission of the request with this code has been granted.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionRequest {

    /**
     * The request code passed to {@link PermissionUtils#requestPermissions}.
     */
    int value();
}
