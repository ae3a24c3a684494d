// Stand-in for afinal's net.tsz.afinal.annotation.sqlite.Id (no registry serves afinal); written
// from this project's callers.
package net.tsz.afinal.annotation.sqlite;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the field FinalDb keeps as a table's primary key; column names its column (default: the
 * field's name).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Id {
    String column() default "";
}
