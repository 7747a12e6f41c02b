/*
 * Cloud version record for one tool, filled from the database by matching public field names
 * through the no-argument constructor; its id links it to a RemoteTool.
 */
package com.bravonia.alrbea.features.settings_remote.model;

public class RemoteToolNetwork {
    public int id;
    public String latestLink;
    public String name;
    public Long version;

    public RemoteToolNetwork(int id, String latestLink, String name, Long version) {
        this.id = id;
        this.latestLink = latestLink;
        this.name = name;
        this.version = version;
    }

    public RemoteToolNetwork() {
    }
}
