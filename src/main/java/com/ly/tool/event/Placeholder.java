package com.ly.tool.event;

/**
 * Empty marker type without members.
 */
public final class Placeholder {
}
