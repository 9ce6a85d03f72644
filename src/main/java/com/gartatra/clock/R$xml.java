package com.gartatra.clock;

/**
 * XML resource IDs for the file paths and network security configuration.
 */
public final class R$xml {

    public static int file_paths = 2132082692;
    public static int network_security_config = 2132082695;

}
