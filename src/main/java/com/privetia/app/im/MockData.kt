/*
 * Declares an empty class whose companion object holds no members.
 */
package com.privetia.app.im


class MockData {
    companion object {
    }
}
