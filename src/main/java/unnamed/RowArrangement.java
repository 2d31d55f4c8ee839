package unnamed;

/** A row's horizontal arrangement (InsetsDefaults.rowArrangement) under the type name DateRangeContent gives it. */
public interface RowArrangement extends HorizontalArrangement {
}
