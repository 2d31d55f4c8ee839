package unnamed

/** What a leaf condition's chip shows (leafChipData): its icon, title, optional subtitle, and the app whose icon replaces it. */
class ChipData(val icon: e32, val title: String, val subtitle: String?, val packageName: String?)
