/*
 * Declares an empty class with no supertype, constructor parameters or members.
 */
package com.privetia.app.adapter

class SortListMoreAdapter
