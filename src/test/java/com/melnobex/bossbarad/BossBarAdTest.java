/*
 * Runs the ad plugin end to end: each test scripts console lines for Server.main, which reads them
 * until input ends, and compares everything it printed. Chat replies print as "[name] text" and
 * bar titles as "[bar] title [viewers]", so each expected string interleaves both in the order
 * they happened.
 */
package com.melnobex.bossbarad;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class BossBarAdTest {

    // Runs the stand-in server on a fresh config, Adv and Mod online; '&' is '\u00a7'.
    private static void check(String expected, String... lines) throws Exception {
        // Without this, saveDefaultConfig would reuse a config.yml left by an earlier test instead
        // of copying the bundled one.
        new File("target/BossBarAd/config.yml").delete();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The words after a name on a join line are that player's permissions, so "join Bob" gives
        // Bob none.
        System.setIn(new ByteArrayInputStream(("join Adv bossbarad.ad\njoin Mod bossbarad.staff\n"
                + String.join("\n", lines)).getBytes("UTF-8")));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.main(new String[] {"target/classes"});
        assertEquals(expected.replace('&', '\u00a7'), out.toString("UTF-8"));
    }

    @Test
    public void adShowsToEveryoneUntilDurationEnds() throws Exception {
        // "wait 30" runs 600 scheduler ticks; the last line is the title set after the bar lost
        // all its viewers.
        check("[Mod] &eAdv ad: &cBig sale today\n[bar] &cBig sale today [Adv, Mod, Bob]\n[bar] x []\n",
                "join Bob", "Adv /bossad &cBig sale today", "wait 30");
    }

    @Test
    public void onlyStaffClearTheAd() throws Exception {
        check("[Mod] &eAdv ad: hi\n[bar] hi [Adv, Mod]\n[bar] x []\n[Mod] &aAd cleared.\n[Mod] &eBob ad: yo\n"
                + "[bar] yo [Adv, Mod, Bob]\n", "Adv /bossad hi", "wait 1", "Adv /bossadclear", "Mod /bossadclear",
                "join Bob bossbarad.ad", "Bob /bossad yo", "wait 29");
    }

    @Test
    public void refusalsAnswerWithTheirOwnMessages() throws Exception {
        check("[console] &c[BossBarAd] Only players can do this.\n[Mod] &cNo permission.\n"
                + "[Adv] &cUsage: /bossad <message>\n[Mod] &eAdv ad: hi\n[bar] hi [Adv, Mod]\n"
                + "[Adv] &cAn ad is showing.\n[bar] x []\n[Adv] &cWait 4 min.\n",
                "/bossad hi", "Mod /bossad hi", "Adv /bossad", "Adv /bossad hi", "wait 29", "Adv /bossad hi",
                "wait 1", "Adv /bossad hi");
    }
}
