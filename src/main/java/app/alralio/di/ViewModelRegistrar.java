package app.alralio.di;

public final class ViewModelRegistrar {

    /**
     * Bit 1 of mask forces createdAtStart to false and bit 2 forces override to false. A module
     * created at start or with override still turns them back on.
     */
    public static void register(boolean createdAtStart, boolean override, int mask, org.koin.core.module.Module $this$module, org.koin.core.definition.BeanDefinition viewModel) {
        boolean createdAtStart2 = (mask & 1) != 0 ? false : createdAtStart;
        boolean override2 = (mask & 2) != 0 ? false : override;
        org.koin.core.definition.Options options = viewModel.getOptions();
        options.setCreatedAtStart(createdAtStart2 || $this$module.isCreatedAtStart$koin_core());
        options.setOverride(override2 || $this$module.getOverride$koin_core());
        $this$module.getDefinitions$koin_core().add(viewModel);
    }
}
