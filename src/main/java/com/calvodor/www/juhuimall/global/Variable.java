/*
 * An empty class with no fields or methods, so it holds no state.
 */
package com.calvodor.www.juhuimall.global;

public class Variable {
}
