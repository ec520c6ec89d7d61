/*
 * Empty public class with no fields or methods.
 */
package com.tornero;

public class Claszzz {
}
