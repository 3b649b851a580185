package b.c.a.a.w;

/**
 * Subclass with no added members; it only gives the parent a type in this package.
 */
public class d extends b.c.a.a.n.e.a_2 {
}
