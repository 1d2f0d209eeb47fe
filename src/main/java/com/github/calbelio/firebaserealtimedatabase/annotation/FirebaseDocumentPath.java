/*
 * Type-level annotation holding one string value, which stays readable at runtime through
 * reflection.
 */
package com.github.calbelio.firebaserealtimedatabase.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface FirebaseDocumentPath {

    String value() default "";
}
