package unnamed;

/** PlanUiHelpers.ComposeDetailSection's item source: the lazy layout's () -> LazyLayoutItemProvider. */
public interface DetailSource extends kotlin.jvm.functions.Function0<androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider> {
}
