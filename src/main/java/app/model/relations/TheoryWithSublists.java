/*
 * Immutable pairing of one TheoryR with its list of TheorySublistR rows, compared by value over
 * both parts. HomeListBinder reads the theory title and each sublist title from it to fill the
 * home list. HomeChildClickListener reads the theory title by group position.
 */
package app.model.relations;

import com.tellara.norvolix.data.relations.model.TheoryR;
import com.tellara.norvolix.data.relations.model.TheorySublistR;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TheoryWithSublists {
    public final TheoryR theory;
    public final List<TheorySublistR> theorySublists;

    public TheoryWithSublists(TheoryR theory, List<TheorySublistR> theorySublist) {
        Intrinsics.checkNotNullParameter(theory, "theory");
        Intrinsics.checkNotNullParameter(theorySublist, "theorySublist");
        this.theory = theory;
        this.theorySublists = theorySublist;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TheoryWithSublists)) {
            return false;
        } else {
            TheoryWithSublists other = (TheoryWithSublists)o;
            // Compares the theory first and returns false without comparing the lists when the
            // theories differ. Both sides use null-aware equality.
            return !Intrinsics.areEqual(this.theory, other.theory) ? false : Intrinsics.areEqual(this.theorySublists, other.theorySublists);
        }
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the theory hash plus the list hash. For example, theory hash 2 and
        // list hash 5 give 67, so equal instances hash equally.
        int result = this.theory.hashCode();
        result = result * 31 + this.theorySublists.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TheoryAndTheorySublist(theory=" + this.theory + ", theorySublist=" + this.theorySublists + ')';
    }
}
