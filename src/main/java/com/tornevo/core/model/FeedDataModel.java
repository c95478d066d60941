package com.tornevo.core.model;

/**
 * One post of the feed, from the feed list (also cached as JSON under "FEED_DATA"). No code in
 * the app reads any of its fields.
 */
public class FeedDataModel {
}
