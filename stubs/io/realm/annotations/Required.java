/*
 * Stand-in for io.realm.annotations.Required (Realm is native and Android-only, so it can't run
 * here): marks a field that the Realm stand-in refuses to store as null.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Required {
}
