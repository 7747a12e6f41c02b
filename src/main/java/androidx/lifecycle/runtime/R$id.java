/*
 * Holds the resource id used as the view-tree lifecycle owner tag.
 */
package androidx.lifecycle.runtime;

public abstract class R$id {

    public static int view_tree_lifecycle_owner = 2131428397;
}
