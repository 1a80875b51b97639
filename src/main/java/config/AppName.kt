package config

/** The name the app presents itself with, e.g. in the player's user agent. */
class AppName(val value: String)
