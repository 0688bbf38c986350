package org.dratebex.distant.start;

/**
 * Start the server part of the project.
 */
public class StartServer 
{
}
