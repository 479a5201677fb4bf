// Stand-in for the B4A StringUtils library: the app declares one but calls none of its members.
package anywheresoftware.b4a.objects;

public class StringUtils {
}
