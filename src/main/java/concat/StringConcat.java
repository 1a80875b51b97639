// R8 outline of a string concatenation: sb.append(value).append(tail).toString().
package concat;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }
}
