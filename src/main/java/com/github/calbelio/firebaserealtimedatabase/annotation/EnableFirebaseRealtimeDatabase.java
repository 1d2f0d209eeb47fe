/*
 * Placing this on a type makes Spring import FirebaseRealtimeDatabaseConfiguration into the
 * application context.
 */
package com.github.calbelio.firebaserealtimedatabase.annotation;

import com.github.calbelio.firebaserealtimedatabase.configuration.FirebaseRealtimeDatabaseConfiguration;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
@Import(FirebaseRealtimeDatabaseConfiguration.class)
public @interface EnableFirebaseRealtimeDatabase {

}
