package unnamed

/** Patterns that recognise links, phone numbers and "verb name" commands in a search query. */
object LocalPatterns {
    @JvmField val urlPattern = Regex("(?i)(https?|ftp)://\\S+")
    @JvmField val hostPattern = Regex("(?i)[\\p{L}0-9-]+(\\.[\\p{L}0-9-]+)*(:\\d+)?(/\\S*)?")
    @JvmField val knownSuffixes = setOf(
        "com", "org", "net", "edu", "gov", "io", "app", "dev", "info", "biz", "me", "co", "ai", "eu", "de", "uk",
        "fr", "it", "es", "nl", "at", "ch", "be", "pl", "se", "no", "dk", "fi", "us", "ca", "au", "jp", "in", "ru"
    )
    @JvmField val phonePattern = Regex("\\+?[0-9][0-9 ()./-]*[0-9]")
    @JvmField val commandSplitter = Regex("\\s+")
}

/** Which queries are arithmetic: only digits, operators, brackets and spaces, with an operator between operands. */
object CalculatorPatterns {
    @JvmField val allowedPattern = Regex("[0-9+\\-*/().,%^\\s\u00d7\u00f7xX]+")
    @JvmField val requiredPattern = Regex("[0-9.,)]\\s*[-+*/%^\u00d7\u00f7xX]\\s*[-+(0-9.,]")
    @JvmField val forbiddenPattern = Regex("^\\s*\\+|[*/%^\u00d7\u00f7xX]\\s*[*/%^\u00d7\u00f7xX]")
}
