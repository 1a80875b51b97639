package app.alralio.di;

public final class ViewModelRegistrar {

    /**
     * Bit 1 of mask forces createdAtStart to false and bit 2 forces override to false. A true c or
     * d on the module still turns them back on.
     */
    public static void register(boolean createdAtStart, boolean override, int mask, xq.a_2 $this$module, tq.b_2 viewModel) {
        boolean createdAtStart2 = (mask & 1) != 0 ? false : createdAtStart;
        boolean override2 = (mask & 2) != 0 ? false : override;
        tq.d_2 options = viewModel.d;
        options.a = createdAtStart2 || $this$module.c;
        options.b_4 = override2 || $this$module.d;
        $this$module.a.add(viewModel);
    }
}
