/*
 * Method-level annotation, kept at runtime so reflection can read it, that marks a method with an
 * RWType, MASTER when none is given.
 */
package com.mycompany.club.datasource;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RWSource {

    RWType value() default RWType.MASTER;
}
