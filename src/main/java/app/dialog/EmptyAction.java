package app.dialog;

/**
 * One shared instance of an action with no effect, for places where a callback is required.
 */
public final class EmptyAction extends fp.j_2<kotlin.Unit> implements ep.a_2<kotlin.Unit> {
    public static final EmptyAction INSTANCE = new EmptyAction();
    
    public EmptyAction() {
        super(0);
    }
    
    @Override
    public kotlin.Unit f() {
        return kotlin.Unit.INSTANCE;
    }
}
