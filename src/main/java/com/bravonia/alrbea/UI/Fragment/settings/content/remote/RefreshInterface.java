/*
 * No-argument callback the adapter runs to have its tool list reloaded.
 */
package com.bravonia.alrbea.UI.Fragment.settings.content.remote;

@FunctionalInterface
interface RefreshInterface {
    void refresh();
}
