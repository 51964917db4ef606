/*
 * Holds six shared ObjectType constants built from dotted identifier strings, in two groups of
 * three; interface fields are implicitly public static final, so each is created once.
 */
package unnamed;

public interface OidConstants {
    ObjectType oidFirst = new ObjectType("1.2.392.200011.61.1.1.1.2");
    ObjectType oidSecond = new ObjectType("1.2.392.200011.61.1.1.1.3");
    ObjectType oidThird = new ObjectType("1.2.392.200011.61.1.1.1.4");
    ObjectType oidFourth = new ObjectType("1.2.392.200011.61.1.1.3.2");
    ObjectType oidFifth = new ObjectType("1.2.392.200011.61.1.1.3.3");
    ObjectType oidSixth = new ObjectType("1.2.392.200011.61.1.1.3.4");
}
