/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalvilio.wkApp.data.db;

public class TaskDBManager {
}
