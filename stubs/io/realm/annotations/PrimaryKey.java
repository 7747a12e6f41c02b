/*
 * Stand-in for io.realm.annotations.PrimaryKey (Realm is native and Android-only, so it can't run
 * here): marks the field by which the Realm stand-in's insertOrUpdate replaces a stored object.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
