// Stand-in for a Play-services value type (not served here): a plain value that
// TextHelper.putChecked checks for null and stores.
package c.b.b.a.e.a;

public class t02 {
}
