/*
 * Privileged action that returns a class loader's parent, or null when the parent cannot be read
 * or is the loader itself. The kind passed to the constructor picks a switch branch, but every
 * branch, in the constructor and in run, does the same thing.
 */
package unnamed;

import java.security.PrivilegedAction;

public class ParentLoaderAction implements PrivilegedAction {
    public final int kind;
    public final ClassLoader loader;

    public ParentLoaderAction(ClassLoader loader, int kind) {
        this.kind = kind;
        switch(kind) {
            case 0:
                this.loader = loader;
                break;
            case 1:
                this.loader = loader;
                break;
            case 2:
                this.loader = loader;
                break;
            default:
                this.loader = loader;
        }

    }

    @Override
    public Object run() {
        switch(this.kind) {
            case 0:
                ClassLoader parentA = null;

                // A SecurityException from getParent is swallowed and leaves parentA null.
                try {
                    parentA = this.loader.getParent();
                } catch (SecurityException e) {
                    ;
                }

                // A loader whose parent is the bootstrap loader also yields null, since getParent
                // returns null for it.
                return parentA != this.loader ? parentA : null;
            case 1:
                ClassLoader parentB = null;

                try {
                    parentB = this.loader.getParent();
                } catch (SecurityException e) {
                    ;
                }

                return parentB != this.loader ? parentB : null;
            default:
                ClassLoader parent = null;

                try {
                    parent = this.loader.getParent();
                } catch (SecurityException e) {
                    ;
                }

                return parent != this.loader ? parent : null;
        }
    }
}
