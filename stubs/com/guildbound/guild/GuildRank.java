// Stand-in for Guildbound.
package com.guildbound.guild;

public enum GuildRank {
    F, E, D, C, B, A, S
}
