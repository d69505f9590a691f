/*
 * Computes extensions of a Dung argumentation framework under several semantics by brute force and
 * fixed-point iteration. Most semantics enumerate all subsets of the arguments via subsets and
 * filter them with admissible and defended, both built on attacked; maximal and shared then keep
 * maximal sets or intersect them. Grounded iterates defended from the empty set, and eager and
 * ideal shrink an intersection with largestAdmissible.
 */
package telnoTia;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

/**
 * A Dung argumentation framework; each attack is {attacker, attacked}.
 */
public class DungAF {
    private HashSet<String> args;
    private ArrayList<String[]> attacks;

    public DungAF(HashSet<String> args, ArrayList<String[]> attacks){
        this.args = args;
        this.attacks = attacks;
    }

    private HashSet<String> attacked(HashSet<String> s){
        HashSet<String> out = new HashSet<>();
        for (String[] attack : attacks) if (s.contains(attack[0])) out.add(attack[1]);
        return out;
    }

    //the arguments whose every attacker s attacks
    private HashSet<String> defended(HashSet<String> s){
        HashSet<String> out = new HashSet<>(args), hit = attacked(s);
        // An argument stays only if each of its attackers is hit by s, so unattacked arguments
        // always stay; for attacks {a,b},{b,c} and s = {a}, hit is {b}, b is removed and a, c
        // remain.
        for (String[] attack : attacks) if (!hit.contains(attack[0])) out.remove(attack[1]);
        return out;
    }

    //s and what it attacks
    private HashSet<String> range(HashSet<String> s){
        HashSet<String> out = attacked(s);
        out.addAll(s);
        return out;
    }

    private boolean admissible(HashSet<String> s){
        return Collections.disjoint(s, attacked(s)) && defended(s).containsAll(s);
    }

    private HashSet<HashSet<String>> subsets(Predicate<HashSet<String>> test){
        // Each argument doubles the collection, copying it so it can be extended while looping,
        // giving all 2^n subsets before filtering.
        HashSet<HashSet<String>> all = new HashSet<>(Set.of(new HashSet<String>()));
        for (String arg : args) for (HashSet<String> s : new ArrayList<>(all)){
            HashSet<String> more = new HashSet<>(s);
            more.add(arg);
            all.add(more);
        }
        all.removeIf(test.negate());
        return all;
    }

    //the sets whose image no other set's image strictly contains
    private HashSet<HashSet<String>> maximal(HashSet<HashSet<String>> sets, UnaryOperator<HashSet<String>> image){
        // Sets with equal images are all kept, since equality rules out strict containment.
        return sets.stream().filter(s -> sets.stream().noneMatch(t -> image.apply(t).containsAll(image.apply(s)) && !image.apply(t).equals(image.apply(s))))
                .collect(Collectors.toCollection(HashSet::new));
    }

    //the arguments that every set holds, all when there is none
    private HashSet<String> shared(HashSet<HashSet<String>> sets){
        // With no sets nothing is removed, so a framework with no stable extension yields every
        // argument.
        HashSet<String> out = new HashSet<>(args);
        for (HashSet<String> s : sets) out.retainAll(s);
        return out;
    }

    //the largest admissible set within the conflict-free s
    private HashSet<String> largestAdmissible(HashSet<String> s){
        while (!defended(s).containsAll(s)) s.retainAll(defended(s));
        // Shrinks s in place, dropping undefended members until every member is defended.
        return s;
    }

    public HashSet<HashSet<String>> getAdmissibleSets(){
        return subsets(this::admissible);
    }

    public HashSet<String> getAdmissibleArgs(){
        return getAdmissibleSets().stream().flatMap(Set::stream).collect(Collectors.toCollection(HashSet::new));
    }

    public HashSet<HashSet<String>> getCompleteExts(){
        return subsets(s -> admissible(s) && s.containsAll(defended(s)));
    }

    public HashSet<String> getGroundedExt(){
        // Starts from the empty set, whose defended set is the unattacked arguments; for
        // {a,b},{b,c} it goes {} to {a} to {a,c} and stops.
        HashSet<String> ext = new HashSet<>(), next;
        while (!(next = defended(ext)).equals(ext)) ext = next;
        return ext;
    }

    public HashSet<HashSet<String>> getPreferredExts(){
        return maximal(getAdmissibleSets(), s -> s);
    }

    public HashSet<String> getPreferredScepticalExt(){
        return shared(getPreferredExts());
    }

    public HashSet<HashSet<String>> getSemiStableExts(){
        return maximal(getCompleteExts(), this::range);
    }

    public HashSet<String> getSemiStableArgs(){
        return shared(getSemiStableExts());
    }

    public HashSet<HashSet<String>> getStableExts(){
        return subsets(s -> admissible(s) && range(s).equals(args));
    }

    public HashSet<String> getStableArgs(){
        return shared(getStableExts());
    }

    public HashSet<String> getEagerExt(){
        return largestAdmissible(getSemiStableArgs());
    }

    public HashSet<String> getIdealExt(){
        return largestAdmissible(getPreferredScepticalExt());
    }
}
