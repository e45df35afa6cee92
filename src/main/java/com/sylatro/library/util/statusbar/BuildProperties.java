package com.sylatro.library.util.statusbar;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * <p><code>BuildProperties</code> lets one get
 * information about the Android build.</p>
 * <p>The class reads the <code>/system/build.prop</code> file.</p>
 */
public class BuildProperties {

    //========================================================================================
    // Properties
    //========================================================================================

    private final Properties properties;

    //========================================================================================
    // Private Methods
    //========================================================================================

    /**
     * Default constructor.
     *
     * @throws IOException if <code>/system/build.prop</code> cannot be read.
     */
    private BuildProperties() throws IOException {
        this.properties = new Properties();
        // The file is resolved against Environment.getRootDirectory(), not a fixed path. If it
        // cannot be opened or parsed, load throws IOException and no instance is created.
        final FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
        try {
            properties.load(in);
        } finally {
            in.close();
        }
    }

    //========================================================================================
    // Public Methods
    //========================================================================================

    /**
     * <p>Factory that provides a new
     * <code>BuildProperties</code> instance.</p>
     *
     * @return <code>BuildProperties</code> instance allowing access to
     * the <code>/system/build.prop</code> file.
     * @throws IOException if <code>/system/build.prop</code> cannot be read.
     */
    public static BuildProperties newInstance() throws IOException {
        // Every call reads and parses the file again. Nothing is cached between instances.
        final BuildProperties retour = new BuildProperties();
        return retour;
    }

    /**
     * Checks if the specified <code>key</code> is present
     * in the <code>BuildProperties</code>
     *
     * @param key Key whose presence in <code>BuildProperties</code> will be tested.
     * @return true if properties contains <code>key</code>, false if not.
     */
    public boolean containsKey(final Object key) {
        // load stores only String keys, so a key of any other type always gives false.
        return properties.containsKey(key);
    }

    /**
     * <p>Checks if the specified <code>value</code> pointed to
     * by a <code>key</code> is present in <code>BuildProperties</code>.</p>
     * <p>Quite similar to {@link BuildProperties#containsKey(Object)}</p>
     *
     * @param value Value whose presence in <code>BuildProperties</code> will be tested.
     * @return true if <code>value</code> is present for at least one <code>key</code>, false if not.
     */
    public boolean containsValue(final Object value) {
        return properties.containsValue(value);
    }

    /**
     * Returns a view of the <code>BuildProperties</code>' entries.
     *
     * @return a view of the mappings contained in the <code>BuildProperties</code>.
     */
    public java.util.Set<java.util.Map.Entry<Object, Object>> entrySet() {
        // The set is backed by the underlying Properties, so removing an entry through it also
        // removes it from this instance.
        final java.util.Set<java.util.Map.Entry<Object, Object>> retour = properties.entrySet();
        return retour;
    }

    /**
     * Returns the value of the property with the given name.
     *
     * @param name The property key.
     * @return the property value, or <code>null</code> if it is not found.
     */
    public String getProperty(String name) {
        // Gives null when the key is absent, and also when the stored value is not a String.
        final String retour = properties.getProperty(name);
        return retour;
    }

    /**
     * <p>Just like {@link BuildProperties#getProperty(String)}, this method
     * returns the value of the property with the given name. But if that
     * would be <code>null</code>, it returns the default value instead.</p>
     *
     * @param name The property key.
     * @param defaultValue The default value if <code>getProperty(name)</code> returns null
     * @return the property value, or <code>defaultValue</code> if property name is not found.
     * @see BuildProperties#getProperty(String)
     */
    public String getProperty(String name, String defaultValue) {
        // defaultValue is used only when the key is absent. A key present with an empty value
        // gives the empty string.
        final String retour = properties.getProperty(name, defaultValue);
        return retour;
    }

    /**
     * Checks if <code>BuildProperties</code> is empty
     *
     * @return true if properties are empty, false instead.
     */
    public boolean isEmpty() {
        return properties.isEmpty();
    }

    /**
     * Returns a view of the keys contained in <code>BuildProperties</code>
     *
     * @return the view of the keys contained in this <code>BuildProperties</code>.
     */
    public java.util.Set<Object> keySet() {
        // This is a live view backed by the properties, like entrySet().
        final java.util.Set<Object> retour = properties.keySet();
        return retour;
    }

    /**
     * Return the keys stored in the <code>BuildProperties</code>
     *
     * @return an enumeration of all the keys in <code>BuildProperties</code>.
     */
    public Enumeration<Object> keys() {
        final Enumeration<Object> retour = properties.keys();
        return retour;
    }

    /**
     * Return the number of keys in <code>BuildProperties</code>
     *
     * @return the number of keys stored in properties
     */
    public int size() {
        return properties.size();
    }

    /**
     * Returns a <code>Collection</code> view of
     * the values contained in this <code>BuildProperties</code>
     *
     * @return a <code>Collection</code> view of the objects
     * contained as values in <code>BuildProperties</code>.
     */
    public java.util.Collection<Object> values() {
        // This is a live view like keySet(). The values are the raw Strings read from the file.
        final java.util.Collection<Object> retour = properties.values();
        return retour;
    }
}
