package unnamed

/** The user's own package catalog for the planner; PlanningService takes it but reads nothing from it yet. */
class UserPackageCatalog
