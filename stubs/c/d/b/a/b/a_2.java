// Stand-in for the native ad template's style (not rebuilt): the template's default look.
package c.d.b.a.b;

public class a_2 {
}
