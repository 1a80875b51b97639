package app.dialog;

/**
 * One shared instance of an action with no effect, for places where a callback is required.
 */
public final class EmptyAction extends fp.j_2 implements ep.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();
    
    public EmptyAction() {
        super(0);
    }
    
    @Override
    public Object f() {
        return kotlin.Unit.INSTANCE;
    }
}
