package com.torvevo.show4me.crowdfunding.client;

/**
 * Which kind of item a garvevex list comes from.
 */
public enum GarvevexSourceType {

    ALBUM,
    CONCERT
}
