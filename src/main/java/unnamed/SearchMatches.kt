package unnamed

/** What a search query was recognised as (local search actions): a link. */
class UrlMatch(@JvmField val url: String, @JvmField val label: String)

/** A phone number to dial. */
class PhoneMatch(@JvmField val number: String)

/** An arithmetic expression and its formatted result. */
class CalcMatch(@JvmField val expression: String, @JvmField val result: String)

/** "verb name": a contact action (call, message, email) for a contact name. */
class ContactMatch(@JvmField val channel: ContactAction, @JvmField val name: String)

/** A system settings screen. */
class SettingMatch(@JvmField val setting: SettingCategory)
